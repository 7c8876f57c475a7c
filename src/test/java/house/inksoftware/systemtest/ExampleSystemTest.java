/*
 * Runs two JUnit tests against a Spring Boot context built from the nested App alone, served on a
 * random port. One Kafka launcher is static, so both tests share it; it is set up once before them
 * and shut down once after. The first test calls the ping endpoint over HTTP. The second sends an
 * Avro record to the broker named by the KAFKA_SERVERS system property.
 */
package house.inksoftware.systemtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.boot.test.context.SpringBootTest.WebEnvironment.RANDOM_PORT;

import house.inksoftware.systemtest.configuration.infrastructure.kafka.SystemTestKafkaLauncher;
import house.inksoftware.systemtest.domain.config.infra.kafka.MockedKafkaAvroSerializer;
import java.util.Properties;
import org.apache.avro.Schema;
import org.apache.avro.SchemaBuilder;
import org.apache.avro.generic.GenericData;
import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.common.serialization.StringSerializer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

@SpringBootTest(webEnvironment = RANDOM_PORT, classes = ExampleSystemTest.App.class)
public class ExampleSystemTest extends AbstractSystemTest {

    private static final SystemTestKafkaLauncher kafka = new SystemTestKafkaLauncher("confluentinc/cp-kafka:7.4.0");

    @BeforeClass
    public static void startKafka() {
        kafka.setup();
    }

    @AfterClass
    public static void stopKafka() {
        kafka.shutdown();
    }

    @Test
    public void callsTheAppThroughInjectedTemplateAndPort() {
        // port and restTemplate are inherited, and the expected body is the fixed string that
        // App.ping returns.
        assertEquals("pong", restTemplate.getForObject("http://localhost:" + port + "/ping", String.class));
    }

    @Test
    public void sendsAvroRecordToTheLaunchedBroker() throws Exception {
        Properties props = new Properties();
        // If KAFKA_SERVERS is unset, getProperty gives null and Properties.put throws
        // NullPointerException, so the property must already be set when this test runs.
        props.put("bootstrap.servers", System.getProperty("KAFKA_SERVERS"));
        props.put("key.serializer", StringSerializer.class);
        props.put("value.serializer", MockedKafkaAvroSerializer.class);
        Schema schema = SchemaBuilder.record("Greeting").fields().requiredString("text").endRecord();
        GenericData.Record record = new GenericData.Record(schema);
        record.put("text", "hello");
        try (KafkaProducer<String, Object> producer = new KafkaProducer<>(props)) {
            // get() blocks until the broker acknowledges the write, so a failed send fails this
            // test with an ExecutionException instead of passing silently.
            assertTrue(producer.send(new ProducerRecord<>("greetings", "key", record)).get().hasOffset());
        }
    }

    @SpringBootApplication
    @RestController
    static class App {

        @GetMapping("/ping")
        String ping() {
            return "pong";
        }
    }
}
