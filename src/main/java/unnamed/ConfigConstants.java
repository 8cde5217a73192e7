/*
 * Groups string keys as constants in a nested interface; interface fields are implicitly public,
 * static and final, so any class can read them by name.
 */
package unnamed;

public interface ConfigConstants {
    /**
     * Each constant's value is the lowercase two-character suffix of its name.
     */
    interface ConfigKeys {
        String KEY_ID = "id";
        String KEY_I4 = "i4";
        String KEY_BM = "bm";
        String KEY_I8 = "i8";
        String KEY_I1 = "i1";
        String KEY_I7 = "i7";
        String KEY_I9 = "i9";
        String KEY_B2 = "b2";
        String KEY_BC = "bc";
        String KEY_BH = "bh";
        String KEY_BK = "bk";
        String KEY_BP = "bp";
        String KEY_BA = "ba";
        String KEY_B7 = "b7";
        String KEY_BI = "bi";
        String KEY_B8 = "b8";
        String KEY_BG = "bg";
        String KEY_BJ = "bj";
        String KEY_BB = "bb";
        String KEY_BL = "bl";
        String KEY_B5 = "b5";
        String KEY_B1 = "b1";
        String KEY_B4 = "b4";
        String KEY_BE = "be";
        String KEY_B3 = "b3";
        String KEY_B6 = "b6";
        String KEY_BD = "bd";
        String KEY_B9 = "b9";
        String KEY_BF = "bf";
        String KEY_A1 = "a1";
        String KEY_A2 = "a2";
        String KEY_A3 = "a3";
        String KEY_A4 = "a4";
    }
}
