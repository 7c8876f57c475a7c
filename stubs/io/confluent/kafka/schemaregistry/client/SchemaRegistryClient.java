// Stand-in for Confluent's schema registry client, which Maven Central does not serve here.
package io.confluent.kafka.schemaregistry.client;

import org.apache.avro.Schema;

public interface SchemaRegistryClient {

    int register(String subject, Schema schema);
}
