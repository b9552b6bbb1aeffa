/*
 * A greenDAO entity for table SEARCH: an auto-incremented id plus name and patientId, both strings
 * stored as TEXT and kept as NULL when absent. It has the same shape as SearchPatient but lives in
 * its own table.
 */
package com.example.router.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class Search {
    /**
     * Null before insert; SearchDao sets it to the new row id afterwards.
     */
    @Id(autoincrement = true)
    private Long id;
    private String name;
    private String patientId;

    public Search(Long id, String name, String patientId) {
        this.id = id;
        this.name = name;
        this.patientId = patientId;
    }

    public Search() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPatientId() {
        return this.patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }
}
