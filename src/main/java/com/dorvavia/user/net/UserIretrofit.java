/*
 * Empty interface that inherits every endpoint of the library's IRetrofit unchanged.
 */
package com.dorvavia.user.net;

public interface UserIretrofit extends com.example.library.net.IRetrofit {
}
