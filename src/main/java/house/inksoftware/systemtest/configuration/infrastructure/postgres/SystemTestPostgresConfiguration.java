/*
 * Holds the Postgres image name and initial data population; Lombok generates a constructor and
 * getters for both.
 */
package house.inksoftware.systemtest.configuration.infrastructure.postgres;

import house.inksoftware.systemtest.db.InitialDataPopulation;
import lombok.Data;

@Data
public class SystemTestPostgresConfiguration {


    private final String image;

    private final InitialDataPopulation initialDataPopulation;

}
