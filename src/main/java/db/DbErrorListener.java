package db;
//SKEL


public class DbErrorListener {

}
