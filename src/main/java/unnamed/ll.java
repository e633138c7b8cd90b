package unnamed;

/** The composer under its short names: z skipping, N skip to group end, k consume, I remembered value, b0 remember. */
public interface ll {
    boolean z();
    void N();
    Object k(LocalKey key);
    Object I();
    void b0(Object value);
}
