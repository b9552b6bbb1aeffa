/*
 * Declares the package's custom push-receive permission name as a string constant for code to
 * reference.
 */
package com.dorvavia.doctor;

public final class Manifest
{
    public final static class permission
    {
        public final static String MIPUSH_RECEIVE = "com.dorvavia.doctor.permission.MIPUSH_RECEIVE";
    }
}
