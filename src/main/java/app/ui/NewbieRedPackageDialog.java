package app.ui;
//SKEL


public class NewbieRedPackageDialog {

}
