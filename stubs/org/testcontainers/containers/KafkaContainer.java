// Stand-in for Testcontainers' Docker-run Kafka: an in-process broker from spring-kafka-test.
package org.testcontainers.containers;

import org.springframework.kafka.test.EmbeddedKafkaBroker;
import org.testcontainers.utility.DockerImageName;

public class KafkaContainer {

    private final EmbeddedKafkaBroker broker = new EmbeddedKafkaBroker(1);

    /**
     * Ignores the image, which Testcontainers would run in Docker.
     */
    public KafkaContainer(DockerImageName image) {
    }

    public void start() {
        broker.afterPropertiesSet();
    }

    public String getBootstrapServers() {
        return broker.getBrokersAsString();
    }

    public void stop() {
        broker.destroy();
    }
}
