package house.inksoftware.systemtest.domain.config.infra.kafka;

import io.confluent.kafka.schemaregistry.client.MockSchemaRegistryClient;
import io.confluent.kafka.schemaregistry.client.SchemaRegistryClient;
import io.confluent.kafka.serializers.KafkaAvroSerializer;

import java.util.Map;

public class MockedKafkaAvroSerializer extends KafkaAvroSerializer {

    //Constructor used by Kafka producer
    public MockedKafkaAvroSerializer() {
        // Assigned directly because the no-argument parent constructor receives no client.
        super.schemaRegistry = new MockSchemaRegistryClient();
    }

    //The given client is ignored; a mock registry is always used
    public MockedKafkaAvroSerializer(final SchemaRegistryClient client){
        super(new MockSchemaRegistryClient());
    }

    /**
     * As with the one-argument constructor, the given client is ignored, but props still reach the
     * parent.
     */
    public MockedKafkaAvroSerializer(final SchemaRegistryClient client, final Map<String, ?> props){
        super(new MockSchemaRegistryClient(), props);
    }

}
