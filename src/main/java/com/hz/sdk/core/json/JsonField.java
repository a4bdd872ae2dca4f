package com.hz.sdk.core.json;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Used to mark fields to be serialized to json. */
@Retention( RetentionPolicy.RUNTIME )
@Target(
{
		ElementType.FIELD, ElementType.TYPE
} )
public @interface JsonField
{
	/** JSON key of the field. */
	public String name();
}
