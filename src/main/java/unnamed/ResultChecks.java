package unnamed;

import kotlin.ResultKt;

/** Checks on a coroutine's resume result, handing on to kotlin's. */
public final class ResultChecks {
    private ResultChecks() {
    }

    /** Throws the exception when the result is a failure. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
