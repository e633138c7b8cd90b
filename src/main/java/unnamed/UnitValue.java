package unnamed;

/** The unit result that lambdas return (ae1 is the class). */
public interface UnitValue {
    UnitValue INSTANCE = ae1.a;
}
