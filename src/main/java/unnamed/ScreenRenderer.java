package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Each instance runs one fixed body of e(), chosen by $id when it is constructed. The class holds
 * no other state.
 */
public final class ScreenRenderer implements k00 {
    // Selects which body e() runs
    public final int $id;

    /**
     * The argument is ignored and $id is always 24. That value has no case of its own, so this
     * instance always runs the default branch.
     */
    public ScreenRenderer(int ignored) {
        $id = 24;
    }

    @Override
    public final Object e(Object first, Object second) {
        ae1 unit = ae1.a;
        switch (this.$id) {
            case 0:
                // Joins context elements into a comma separated list
                String acc = (String) first;
                io element = (io) second;
                // An empty accumulator returns the element alone, so the list never starts with a
                // separator. For example, "" with A gives "A", then "A" with B gives "A, B".
                if (acc.length() == 0) {
                    return element.toString();
                }
                return acc + ", " + element;
            case 1:
                ll composer = (ll) first;
                // Only the low two bits of second are tested. When they equal 2 and composer.z()
                // is true, only composer.N() runs and no text is emitted. Every case that takes an
                // ll repeats this check, except the default branch.
                if ((((Integer) second).intValue() & 3) == 2 && composer.z()) {
                    composer.N();
                } else {
                    da1.b("Work email", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            case 2:
                ll composer2 = (ll) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer2.z()) {
                    composer2.N();
                } else {
                    da1.b("Password", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                }
                return unit;
            case 3:
                ll composer3 = (ll) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer3.z()) {
                    composer3.N();
                } else {
                    Context context = (Context) composer3.k(h5.b);
                    // Both the preferences and the accent are looked up with I() and stored with
                    // b0() only when I() returns gl.a. The preferences lookup comes first because
                    // the accent's first read needs it.
                    Object cachedPrefs = composer3.I();
                    Object empty = gl.a;
                    if (cachedPrefs == empty) {
                        // Mode 0 is Context.MODE_PRIVATE.
                        cachedPrefs = context.getSharedPreferences("fo_prefs", 0);
                        composer3.b0(cachedPrefs);
                    }
                    SharedPreferences prefs = (SharedPreferences) cachedPrefs;
                    Object cachedAccent = composer3.I();
                    if (cachedAccent == empty) {
                        // Stored accent colour, falling back to the first palette entry
                        long color = g80.N(prefs.getInt("fo_accent", g80.I0(Color2.valueOf(((kotlin.Pair) NoteUi.colorOptions.get(0)).getSecond()))));
                        // Once cached, this value is not re-read from preferences on later passes
                        // of this branch.
                        cachedAccent = ei0.r(new qi(color), o61.e);
                        composer3.b0(cachedAccent);
                    }
                    ak0 accent = (ak0) cachedAccent;
                    // Both colours come from the same accent value. The second one applies a 0.12
                    // factor to the accent.
                    pg0.a(ui.e(((qi) accent.getValue()).a, qi.b(0.12F, ((qi) accent.getValue()).a), -6), null, null,
                            mp.A(-1090264821, new AccentThemeContent(accent, prefs), composer3), composer3, 3072);
                }
                return unit;
            case 4:
                ll composer4 = (ll) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer4.z()) {
                    composer4.N();
                } else {
                    // Unlike most labels here, this one passes an explicit colour. Its flag
                    // argument is 390 instead of 6, and its final mask is 131066 instead of
                    // 131070.
                    da1.b("Sign out", null, g80.O(4289724448L), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 390, 0, 131066);
                }
                return unit;
            case 5:
                ll composer5 = (ll) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer5.z()) {
                    composer5.N();
                } else {
                    // This call has the same argument layout as "Sign out", with the colour taken
                    // from qi.b(0.7F, qi.d).
                    da1.b("Search notes", null, qi.b(0.7F, qi.d), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 390, 0, 131066);
                }
                return unit;
            case 6:
                ll composer6 = (ll) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer6.z()) {
                    composer6.N();
                } else {
                    b30 logoutIcon = z4.q;
                    // The vector is built on the first use only and kept in z4.q. Later renders
                    // reuse it, so any change to the path must also account for an already-cached
                    // value.
                    if (logoutIcon == null) {
                        a30 builder = new a30("AutoMirrored.Filled.Logout", true);
                        int fillType = ze1.a;
                        v41 fill = new v41(qi.b);
                        zp0 path = new zp0(0);
                        path.i(17.0F, 7.0F);
                        path.h(-1.41F, 1.41F);
                        path.g(18.17F, 11.0F);
                        path.e(8.0F);
                        path.n(2.0F);
                        path.f(10.17F);
                        path.h(-2.58F, 2.58F);
                        path.g(17.0F, 17.0F);
                        path.h(5.0F, -5.0F);
                        path.b();
                        path.i(4.0F, 5.0F);
                        path.f(8.0F);
                        path.m(3.0F);
                        path.e(4.0F);
                        path.d(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.n(14.0F);
                        path.d(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.f(8.0F);
                        path.n(-2.0F);
                        path.e(4.0F);
                        path.m(5.0F);
                        path.b();
                        // The path is added before builder.b() is called, so the built icon
                        // contains it.
                        a30.a(builder, path.d, 0, fill);
                        logoutIcon = builder.b();
                        z4.q = logoutIcon;
                    }
                    // This icon gets the same explicit colour as the "Sign out" label.
                    x20.a(logoutIcon, null, null, g80.O(4289724448L), composer6, 3120, 4);
                }
                return unit;
            case 7:
                ll composer7 = (ll) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer7.z()) {
                    composer7.N();
                } else {
                    da1.b("Update available", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 131070);
                }
                return unit;
            case 8:
                ll composer8 = (ll) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer8.z()) {
                    composer8.N();
                } else {
                    x20.a(al0.p(), null, null, 0L, composer8, 48, 12);
                }
                return unit;
            case 9:
                ll composer9 = (ll) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer9.z()) {
                    composer9.N();
                } else {
                    da1.b("Notes", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 131070);
                }
                return unit;
            case 10:
                ll composer10 = (ll) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer10.z()) {
                    composer10.N();
                } else {
                    x20.a(og0.r(), null, null, 0L, composer10, 48, 12);
                }
                return unit;
            case 11:
                ll composer11 = (ll) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer11.z()) {
                    composer11.N();
                } else {
                    da1.b("Archive", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 131070);
                }
                return unit;
            case 12:
                ll composer12 = (ll) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer12.z()) {
                    composer12.N();
                } else {
                    da1.b("New note", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 131070);
                }
                return unit;
            case 13:
                ll composer13 = (ll) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer13.z()) {
                    composer13.N();
                } else {
                    // This icon passes "Remove" as its second argument. The icons in cases 8, 10,
                    // 14, 19 and 21 pass null there.
                    x20.a(dj1.J(), "Remove", null, qi.c, composer13, 3120, 4);
                }
                return unit;
            case 14:
                ll composer14 = (ll) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer14.z()) {
                    composer14.N();
                } else {
                    x20.a(og0.q(), null, null, 0L, composer14, 48, 12);
                }
                return unit;
            case 15:
                ll composer15 = (ll) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer15.z()) {
                    composer15.N();
                } else {
                    da1.b("Title", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 131070);
                }
                return unit;
            case 16:
                ll composer16 = (ll) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer16.z()) {
                    composer16.N();
                } else {
                    da1.b("Note", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 131070);
                }
                return unit;
            case 17:
                ll composer17 = (ll) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer17.z()) {
                    composer17.N();
                } else {
                    b30 deleteIcon = z4.n;
                    // This vector is built once and cached in z4.n. It is made of three closed
                    // subpaths, each ended by b().
                    if (deleteIcon == null) {
                        a30 builder = new a30("Filled.DeleteOutline", false);
                        int fillType = ze1.a;
                        v41 fill = new v41(qi.b);
                        zp0 path = new zp0(0);
                        path.i(6.0F, 19.0F);
                        path.d(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.f(8.0F);
                        path.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.g(18.0F, 7.0F);
                        path.g(6.0F, 7.0F);
                        path.n(12.0F);
                        path.b();
                        path.i(8.0F, 9.0F);
                        path.f(8.0F);
                        path.n(10.0F);
                        path.g(8.0F, 19.0F);
                        path.g(8.0F, 9.0F);
                        path.b();
                        path.i(15.5F, 4.0F);
                        path.h(-1.0F, -1.0F);
                        path.f(-5.0F);
                        path.h(-1.0F, 1.0F);
                        path.g(5.0F, 4.0F);
                        path.n(2.0F);
                        path.f(14.0F);
                        path.g(19.0F, 4.0F);
                        path.b();
                        a30.a(builder, path.d, 0, fill);
                        deleteIcon = builder.b();
                        z4.n = deleteIcon;
                    }
                    // This icon passes "Delete" and the same explicit colour used for "Sign out".
                    x20.a(deleteIcon, "Delete", null, g80.O(4289724448L), composer17, 3120, 4);
                }
                return unit;
            case 18:
                ll composer18 = (ll) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer18.z()) {
                    composer18.N();
                } else {
                    da1.b("Profile settings", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 131070);
                }
                return unit;
            case 19:
                ll composer19 = (ll) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer19.z()) {
                    composer19.N();
                } else {
                    b30 settingsIcon = al0.a_2;
                    // This vector is built once and cached in al0.a_2. The second subpath is
                    // closed separately from the outer one.
                    if (settingsIcon == null) {
                        a30 builder = new a30("Filled.Settings", false);
                        int fillType = ze1.a;
                        v41 fill = new v41(qi.b);
                        zp0 path = new zp0(0);
                        path.i(19.14F, 12.94F);
                        path.d(0.04F, -0.3F, 0.06F, -0.61F, 0.06F, -0.94F);
                        path.d(0.0F, -0.32F, -0.02F, -0.64F, -0.07F, -0.94F);
                        path.h(2.03F, -1.58F);
                        path.d(0.18F, -0.14F, 0.23F, -0.41F, 0.12F, -0.61F);
                        path.h(-1.92F, -3.32F);
                        path.d(-0.12F, -0.22F, -0.37F, -0.29F, -0.59F, -0.22F);
                        path.h(-2.39F, 0.96F);
                        path.d(-0.5F, -0.38F, -1.03F, -0.7F, -1.62F, -0.94F);
                        path.g(14.4F, 2.81F);
                        path.d(-0.04F, -0.24F, -0.24F, -0.41F, -0.48F, -0.41F);
                        path.f(-3.84F);
                        path.d(-0.24F, 0.0F, -0.43F, 0.17F, -0.47F, 0.41F);
                        path.g(9.25F, 5.35F);
                        path.c(8.66F, 5.59F, 8.12F, 5.92F, 7.63F, 6.29F);
                        path.g(5.24F, 5.33F);
                        path.d(-0.22F, -0.08F, -0.47F, 0.0F, -0.59F, 0.22F);
                        path.g(2.74F, 8.87F);
                        path.c(2.62F, 9.08F, 2.66F, 9.34F, 2.86F, 9.48F);
                        path.h(2.03F, 1.58F);
                        path.c(4.84F, 11.36F, 4.8F, 11.69F, 4.8F, 12.0F);
                        path.k(0.02F, 0.64F, 0.07F, 0.94F);
                        path.h(-2.03F, 1.58F);
                        path.d(-0.18F, 0.14F, -0.23F, 0.41F, -0.12F, 0.61F);
                        path.h(1.92F, 3.32F);
                        path.d(0.12F, 0.22F, 0.37F, 0.29F, 0.59F, 0.22F);
                        path.h(2.39F, -0.96F);
                        path.d(0.5F, 0.38F, 1.03F, 0.7F, 1.62F, 0.94F);
                        path.h(0.36F, 2.54F);
                        path.d(0.05F, 0.24F, 0.24F, 0.41F, 0.48F, 0.41F);
                        path.f(3.84F);
                        path.d(0.24F, 0.0F, 0.44F, -0.17F, 0.47F, -0.41F);
                        path.h(0.36F, -2.54F);
                        path.d(0.59F, -0.24F, 1.13F, -0.56F, 1.62F, -0.94F);
                        path.h(2.39F, 0.96F);
                        path.d(0.22F, 0.08F, 0.47F, 0.0F, 0.59F, -0.22F);
                        path.h(1.92F, -3.32F);
                        path.d(0.12F, -0.22F, 0.07F, -0.47F, -0.12F, -0.61F);
                        path.g(19.14F, 12.94F);
                        path.b();
                        path.i(12.0F, 15.6F);
                        path.d(-1.98F, 0.0F, -3.6F, -1.62F, -3.6F, -3.6F);
                        path.k(1.62F, -3.6F, 3.6F, -3.6F);
                        path.k(3.6F, 1.62F, 3.6F, 3.6F);
                        path.j(13.98F, 15.6F, 12.0F, 15.6F);
                        path.b();
                        a30.a(builder, path.d, 0, fill);
                        settingsIcon = builder.b();
                        al0.a_2 = settingsIcon;
                    }
                    x20.a(settingsIcon, null, null, 0L, composer19, 48, 12);
                }
                return unit;
            case 20:
                ll composer20 = (ll) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer20.z()) {
                    composer20.N();
                } else {
                    da1.b("Check for updates", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 131070);
                }
                return unit;
            case 21:
                ll composer21 = (ll) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer21.z()) {
                    composer21.N();
                } else {
                    b30 refreshIcon = li0.a;
                    // This vector is built once and cached in li0.a.
                    if (refreshIcon == null) {
                        a30 builder = new a30("Filled.Refresh", false);
                        int fillType = ze1.a;
                        v41 fill = new v41(qi.b);
                        zp0 path = new zp0(0);
                        path.i(17.65F, 6.35F);
                        path.c(16.2F, 4.9F, 14.21F, 4.0F, 12.0F, 4.0F);
                        path.d(-4.42F, 0.0F, -7.99F, 3.58F, -7.99F, 8.0F);
                        path.k(3.57F, 8.0F, 7.99F, 8.0F);
                        path.d(3.73F, 0.0F, 6.84F, -2.55F, 7.73F, -6.0F);
                        path.f(-2.08F);
                        path.d(-0.82F, 2.33F, -3.04F, 4.0F, -5.65F, 4.0F);
                        path.d(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
                        path.k(2.69F, -6.0F, 6.0F, -6.0F);
                        path.d(1.66F, 0.0F, 3.14F, 0.69F, 4.22F, 1.78F);
                        path.g(13.0F, 11.0F);
                        path.f(7.0F);
                        path.m(4.0F);
                        path.h(-2.35F, 2.35F);
                        path.b();
                        a30.a(builder, path.d, 0, fill);
                        refreshIcon = builder.b();
                        li0.a = refreshIcon;
                    }
                    x20.a(refreshIcon, null, null, 0L, composer21, 48, 12);
                }
                return unit;
            case 22:
                ll composer22 = (ll) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer22.z()) {
                    composer22.N();
                } else {
                    da1.b("Update available", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 131070);
                }
                return unit;
            case 23:
                // Adds an element to a context, moving the interceptor element to the end
                ko acc2 = (ko) first;
                io element2 = (io) second;
                ko result = element2;
                // First, any entry with the same key as the element is removed from the
                // accumulator, so adding a key that already exists replaces it instead of
                // duplicating it.
                ko minusKey = acc2.t(element2.getKey());
                sv emptyContext = sv.d;
                // When nothing else remains, the result is just the element.
                if (minusKey != emptyContext) {
                    d2 interceptorKey = d2.y;
                    mo effect = (mo) minusKey.n(interceptorKey);
                    // When there is no entry under d2.y, the element is simply paired with what
                    // remains.
                    if (effect == null) {
                        result = new ij(element2, minusKey);
                    } else {
                        // When an entry under d2.y exists, it is removed and re-added as the first
                        // argument of the outer ij. This keeps it in the same position however
                        // many elements are added. For example, an accumulator {A, I} plus B gives
                        // ij(I, ij(B, {A})).
                        ko minusKey2 = minusKey.t(interceptorKey);
                        // When only that entry was left, the element is wrapped directly, without
                        // an empty remainder.
                        if (minusKey2 == emptyContext) {
                            result = new ij(effect, result);
                        } else {
                            result = new ij(effect, new ij(element2, minusKey2));
                        }
                    }
                }
                return result;
            default:
                // The Integer cast still runs, so a non-Integer second argument throws here too.
                ll composer23 = (ll) first;
                ((Integer) second).intValue();
                al0.e(al0.z(7), composer23);
                return unit;
        }
    }

    /**
     * The marker argument is unused. Any id outside 0 to 23 falls through to the default branch.
     */
    public ScreenRenderer(int id, byte marker) {
        $id = id;
    }
}
