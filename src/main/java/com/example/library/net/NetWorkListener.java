/*
 * Receives request outcomes: the parsed body on success, or a failure message.
 */
package com.example.library.net;

public interface NetWorkListener<T> {
    void Sucess(T data);

    void Fail(Object message);
}
