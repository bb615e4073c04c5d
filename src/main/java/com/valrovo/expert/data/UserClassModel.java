/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.valrovo.expert.data;

public class UserClassModel {
}
