package com.example.router.bean;

/**
 * A drug to add to the local drug list (medicinalUtils.inertMed).
 */
public class medAddListBean {
    private String medicinal_id;
    private String count;

    public String getMedicinal_id() {
        return medicinal_id;
    }

    public void setMedicinal_id(String medicinal_id) {
        this.medicinal_id = medicinal_id;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
