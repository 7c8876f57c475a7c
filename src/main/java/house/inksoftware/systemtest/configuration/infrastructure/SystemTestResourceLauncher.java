/*
 * Contract for test infrastructure resources that are started, stopped and tagged by kind.
 */
package house.inksoftware.systemtest.configuration.infrastructure;

public interface SystemTestResourceLauncher {

    void setup();

    void shutdown();

    Type type();

    enum Type {
        DATABASE,
        KAFKA;

    }
}
