/*
 * Declares an empty type with no fields or methods.
 */
package com.caldedor.look.beanc;

public class AdExperienceBean {

}
