package com.caldedor.look;

/**
 * This class is a trigger for the Data Binding Library so that it will generate the
 * base classes for all the layouts.
 */

public class DataBindingTriggerClass {
}
