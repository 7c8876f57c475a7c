// Stand-in for Confluent's in-memory schema registry: the same schema keeps its id, a new one gets the next.
package io.confluent.kafka.schemaregistry.client;

import java.util.HashMap;
import java.util.Map;
import org.apache.avro.Schema;

public class MockSchemaRegistryClient implements SchemaRegistryClient {

    private final Map<Schema, Integer> ids = new HashMap<>();

    @Override
    public synchronized int register(String subject, Schema schema) {
        return ids.computeIfAbsent(schema, s -> ids.size() + 1);
    }
}
