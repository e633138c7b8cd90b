package unnamed;

/** The unit result that lambdas return. */
public interface UnitValue {
    UnitValue INSTANCE = new UnitValue() {
        @Override
        public String toString() {
            return "kotlin.Unit";
        }
    };
}
