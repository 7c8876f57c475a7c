/*
 * Declares an empty public class, with no fields, methods or behaviour.
 */
package house.inksoftware.systemtest.db;

public class InitialDataPopulation {
}
