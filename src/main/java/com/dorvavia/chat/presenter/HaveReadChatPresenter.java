/*
 * Declares an empty class with no members and no presenter base type.
 */
package com.dorvavia.chat.presenter;

public class HaveReadChatPresenter {
}
