package app.rx;


public class CachedResponseObservable<T> {

}
