package unnamed;

/** The composition locals in force where a node is emitted (LocalsMap is the class). */
public interface LocalMap {
}
