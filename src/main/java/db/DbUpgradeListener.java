/*
 * Empty class; DbBuilder only keeps a reference to it.
 */
package db;


public class DbUpgradeListener {

}
