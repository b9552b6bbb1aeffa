/*
 * Declares a utility class that has no fields or methods.
 */
package com.example.library.utils;

public class ActivityUtils  {

}
