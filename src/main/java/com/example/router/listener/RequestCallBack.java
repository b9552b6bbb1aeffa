/*
 * Reports a request outcome: Sucess receives the result text, Fail a message.
 */
package com.example.router.listener;

public interface RequestCallBack {
    
    void Sucess(String result);
    
    void Fail(String mesg);
    
}
