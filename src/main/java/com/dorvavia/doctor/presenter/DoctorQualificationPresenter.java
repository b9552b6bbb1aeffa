/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.dorvavia.doctor.presenter;

public class DoctorQualificationPresenter {
}
