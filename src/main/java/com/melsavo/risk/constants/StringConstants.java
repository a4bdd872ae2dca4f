/*
 * Declares sixty-eight String fields in an interface, each set by calling StringResolver.resolve
 * with two literal arguments. As interface fields they are implicitly public, static and final, so
 * every class that names the interface reads one shared set of values. Because each value comes
 * from a method call rather than a literal, none is a compile-time constant. Callers therefore
 * read the fields at run time instead of having the values inlined. The interface is initialized,
 * running every resolve call in declaration order, the first time any one of these fields is read.
 */
package com.melsavo.risk.constants;

import com.welrirel.sgl.StringResolver;

/**
 * String constants.
 *
 */
public interface StringConstants {
    /**
     * This is the first initializer to run. If this or any later resolve call throws,
     * initialization of the interface fails: the first read raises ExceptionInInitializerError,
     * and every later read of any field raises NoClassDefFoundError rather than returning a value.
     */
    String stringConstant01 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant02 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant03 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant04 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant05 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant06 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant07 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant08 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant09 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant10 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant11 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant12 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant13 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant14 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant15 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant16 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant17 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant18 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant19 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant20 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant21 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant22 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant23 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant24 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant25 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant26 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant27 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant28 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant29 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant30 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant31 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant32 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant33 = StringResolver.resolve(
            "",
            ""
    );
    /**
     * Initializers run top to bottom, so an initializer that read a field declared below it by
     * simple name would be rejected as an illegal forward reference. Moving declarations around
     * keeps working only while each resolve call depends on nothing but its own arguments.
     */
    String stringConstant34 = StringResolver.resolve(
            "",
            ""
    );
    /**
     * Callers are compiled to load these fields rather than copy their values. Editing the
     * arguments of one resolve call and rebuilding only this interface therefore changes what
     * existing callers see.
     */
    String stringConstant35 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant36 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant37 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant38 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant39 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant40 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant41 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant42 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant43 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant44 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant45 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant46 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant47 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant48 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant49 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant50 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant51 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant52 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant53 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant54 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant55 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant56 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant57 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant58 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant59 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant60 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant61 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant62 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant63 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant64 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant65 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant66 = StringResolver.resolve(
            "",
            ""
    );
    String stringConstant67 = StringResolver.resolve(
            "",
            ""
    );
    /**
     * This is the last initializer to run. Once it returns, all sixty-eight values are fixed for
     * as long as the interface stays loaded, since final fields cannot be reassigned.
     */
    String stringConstant68 = StringResolver.resolve(
            "",
            ""
    );
}
