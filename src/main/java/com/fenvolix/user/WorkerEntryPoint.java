/*
 * Declares an abstract class with no fields, methods or supertypes.
 */
package com.fenvolix.user;

public abstract class WorkerEntryPoint {
}
