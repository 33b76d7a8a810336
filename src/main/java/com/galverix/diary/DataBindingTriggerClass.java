/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.galverix.diary;

public class DataBindingTriggerClass {
}
