/*
 * Declares nothing but a private constructor, so it cannot be instantiated and all its members
 * come from eUVPNu140eUVPNueddu140.
 */
package kotlin;

@Metadata(
        mv = {1, 7, 1},
        k = 4,
        xi = 49,
        d1 = {"kotlin/PreconditionsKt__AssertionsJVMKt", "kotlin/PreconditionsKt__PreconditionsKt"})
public final class dTxAVu13ddTxAVud66u13d extends eUVPNu140eUVPNueddu140 {

    private dTxAVu13ddTxAVud66u13d() {
    }

}
