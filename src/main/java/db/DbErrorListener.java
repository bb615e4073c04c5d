/*
 * Empty class; DbBuilder only stores an instance of it.
 */
package db;


public class DbErrorListener {

}
