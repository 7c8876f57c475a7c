/*
 * Starts one Kafka test container from the configured image name and publishes its bootstrap
 * address as the KAFKA_SERVERS system property, so later setup calls reuse it until shutdown.
 */
package house.inksoftware.systemtest.configuration.infrastructure.kafka;

import house.inksoftware.systemtest.configuration.infrastructure.SystemTestResourceLauncher;

import org.testcontainers.containers.KafkaContainer;
import org.testcontainers.utility.DockerImageName;

public class SystemTestKafkaLauncher implements SystemTestResourceLauncher {

    private final String imageVersion;

    /**
     * Null before the first setup and after shutdown; both methods check it to decide whether to
     * act.
     */
    private KafkaContainer container;

    @Override
    public void setup() {
        // A second setup while a container runs does nothing, so it never starts a duplicate.
        if (container == null) {
            container = new KafkaContainer(DockerImageName.parse(imageVersion));
            container.start();
            // Shutdown does not clear this property.
            System.setProperty("KAFKA_SERVERS", container.getBootstrapServers());
        }
    }

    @Override
    public void shutdown() {
        // Safe to call before setup; the field is cleared, so a later setup starts a new container.
        if (container != null) {
            container.stop();
            container = null;
        }
    }

    @Override
    public Type type() {
        return Type.KAFKA;
    }

    public SystemTestKafkaLauncher(String imageVersion) {
        this.imageVersion = imageVersion;
    }
}
