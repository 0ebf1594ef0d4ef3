/*
 * An abstract class with no fields or methods, extending only Object.
 */
package com.fenvolix.user;

public abstract class ServiceEntryPoint {
}
