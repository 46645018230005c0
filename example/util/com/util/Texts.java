/*
 * Public class that declares no members.
 */
package com.util;

public class Texts {
}
