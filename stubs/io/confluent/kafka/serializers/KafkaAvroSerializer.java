// Stand-in for Confluent's Avro serializer: a zero byte, the schema id, then the record in Avro binary.
package io.confluent.kafka.serializers;

import io.confluent.kafka.schemaregistry.client.SchemaRegistryClient;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Map;
import org.apache.avro.Schema;
import org.apache.avro.generic.GenericContainer;
import org.apache.avro.generic.GenericDatumWriter;
import org.apache.avro.io.EncoderFactory;
import org.apache.kafka.common.errors.SerializationException;
import org.apache.kafka.common.serialization.Serializer;

public class KafkaAvroSerializer implements Serializer<Object> {

    protected SchemaRegistryClient schemaRegistry;

    public KafkaAvroSerializer() {
    }

    public KafkaAvroSerializer(SchemaRegistryClient client) {
        this.schemaRegistry = client;
    }

    /**
     * Ignores props, whereas Confluent's serializer applies them as configuration.
     */
    public KafkaAvroSerializer(SchemaRegistryClient client, Map<String, ?> props) {
        this(client);
    }

    @Override
    public byte[] serialize(String topic, Object record) {
        // Null or primitive values fail here, whereas Confluent's serializer returns null for null
        // and encodes primitives.
        Schema schema = ((GenericContainer) record).getSchema();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0);
        try {
            new DataOutputStream(out).writeInt(schemaRegistry.register(topic + "-value", schema));
            new GenericDatumWriter<Object>(schema).write(record, EncoderFactory.get().directBinaryEncoder(out, null));
        } catch (IOException e) {
            throw new SerializationException(e);
        }
        return out.toByteArray();
    }
}
