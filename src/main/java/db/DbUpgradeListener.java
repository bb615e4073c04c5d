package db;
//SKEL


public class DbUpgradeListener {

}
