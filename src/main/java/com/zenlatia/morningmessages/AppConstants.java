/*
 * Declares an empty final class that has no fields or methods.
 */
package com.zenlatia.morningmessages;

public final class AppConstants {
}
