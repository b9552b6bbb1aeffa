/*
 * Empty class with no members or behavior.
 */
package com.example.router.sqlite;

public class ChatUtils {
}
