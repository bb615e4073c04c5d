package app.util2;
//SKEL


public class BooleanPrefs {

}
