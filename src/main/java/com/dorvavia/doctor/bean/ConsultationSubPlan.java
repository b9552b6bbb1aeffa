/*
 * Collects a consultation plan as caller-set fields: patient_id, user_id, doctor_group, purpose,
 * bqjs, start_time and a length in time_long. It has setters only and does not extend BaseBean.
 */
package com.dorvavia.doctor.bean;

public class ConsultationSubPlan {
    private String bqjs;
    private String doctor_group;
    private String patient_id;
    private String purpose;
    private String start_time;
    /**
     * time_long is an int with no unit or range enforced here, so zero or negative values are
     * stored as given.
     */
    private int time_long;
    private String user_id;

    public void setBqjs(String bqjs) {
        this.bqjs = bqjs;
    }

    public void setDoctor_group(String doctor_group) {
        this.doctor_group = doctor_group;
    }

    public void setPatient_id(String patient_id) {
        this.patient_id = patient_id;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setTime_long(int time_long) {
        this.time_long = time_long;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
