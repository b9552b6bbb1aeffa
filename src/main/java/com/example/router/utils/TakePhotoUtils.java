/*
 * Declares an empty utility class with no members.
 */
package com.example.router.utils;

public class TakePhotoUtils {
}
