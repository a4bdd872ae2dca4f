/*
 * Declares an empty interface with no members, usable only as a type tag.
 */
package ca.da.ca.util;

public interface IdentityMarker {
}
