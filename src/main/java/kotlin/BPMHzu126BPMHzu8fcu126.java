/*
 * Static entry points that hand their arguments to kotlin.SNedbu127SNedbu123u127 and return its
 * kotlin.cAPHu125cAPHu167u125 result. The @Metadata d1 entry names the lazy-value parts these
 * members belong with.
 */
package kotlin;

@Metadata(
        mv = {1, 7, 1},
        k = 4,
        xi = 49,
        d1 = {"kotlin/LazyKt__LazyJVMKt", "kotlin/LazyKt__LazyKt"})
public final class BPMHzu126BPMHzu8fcu126 extends p0B5Qu128p0B5Quf95u128 {

    // Private, so the class is only used through its static methods.
    private BPMHzu126BPMHzu8fcu126() {
    }

    // Passes mode and initializer unchanged to the same-named method and returns its result; both
    // arguments carry the not-null marker.
    @app.annotations.meta.NotNullMarker()
    public static <T> kotlin.cAPHu125cAPHu167u125<T> J7qnSgĂJ7qnSgķĂ(@app.annotations.meta.NotNullMarker()
                                                        kotlin.LazyThreadSafetyMode mode, @app.annotations.meta.NotNullMarker()
                                                        kotlin.jvm.G4ZMJu120G4ZMJuca3u120.feyxefu101feyxefu903u101_2<? extends T> initializer) {
        return kotlin.SNedbu127SNedbu123u127.J7qnSgĂJ7qnSgķĂ(mode, initializer);
    }

    // Single-argument form: no mode is passed, so SNedbu127SNedbu123u127 picks it.
    @app.annotations.meta.NotNullMarker()
    public static <T> kotlin.cAPHu125cAPHu167u125<T> T0PFcăT0PFcӱă(@app.annotations.meta.NotNullMarker()
                                                       kotlin.jvm.G4ZMJu120G4ZMJuca3u120.feyxefu101feyxefu903u101_2<? extends T> initializer) {
        return kotlin.SNedbu127SNedbu123u127.T0PFcăT0PFcӱă(initializer);
    }

}
