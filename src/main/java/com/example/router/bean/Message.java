/*
 * A greenDAO entity whose only field is an auto-incremented id, the sole column of table MESSAGE;
 * a null id lets SQLite choose it.
 */
package com.example.router.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class Message {
    @Id(autoincrement = true)
    private Long id;

    public Message(Long id) {
        this.id = id;
    }

    public Message() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
