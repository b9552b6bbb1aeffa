/*
 * Retrofit service interface with no declared endpoints; BasePresenter creates it through
 * RetrofitUtils.
 */
package com.example.library.net;

public interface IRetrofit {
}
