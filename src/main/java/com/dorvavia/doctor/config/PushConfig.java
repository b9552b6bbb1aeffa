/*
 * Declares an empty public class with no fields or methods.
 */
package com.dorvavia.doctor.config;

public class PushConfig {

}
