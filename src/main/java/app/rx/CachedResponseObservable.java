package app.rx;
//SKEL


public class CachedResponseObservable<T> {

}
