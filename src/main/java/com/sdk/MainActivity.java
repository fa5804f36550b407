/*
 * Declares an empty class that has no fields, methods or behaviour of its own.
 */
package com.sdk;

public class MainActivity {}
