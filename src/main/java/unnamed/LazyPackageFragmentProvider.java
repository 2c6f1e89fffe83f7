package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

public final class LazyPackageFragmentProvider implements PackageFragmentProvider {

    /**
     * The java-related components.
     */
    public final LazyPackageFragments packageFragments;

    /**
     * The cache of loaded package fragments.
     */
    public final CacheStorage cache;

    /**
     * @param components The package fragment components.
     */
    public LazyPackageFragmentProvider(
            ComponentContext components
    ) {
        super();

        this.packageFragments = new LazyPackageFragments(
                components,
                FqNames.ROOT,
                new LazyValue( 1 )
        );

        Resolver resolver = components.resolver;
        ConcurrentHashMap packages =
                new ConcurrentHashMap<>( 3, 1.0F, 2 );

        NullRemover remover = new NullRemover( 24 );
        this.cache = new CacheStorage( resolver, packages, remover, 0 );
    }

    @Override
    public final boolean hasPackage(
            FqName fqName
    ) {
        ( ( ComponentContext ) this.packageFragments.context )
                .components
                .getClass();

        return ( false );
    }

    @Override
    public final void collectPackages(
            FqName fqName,
            ArrayList packageFragments
    ) {
        LazyPackageFragment packageFragment =
                this.getPackageFragment( fqName );

        packageFragments.add( packageFragment );
    }

    public final LazyPackageFragment getPackageFragment(
            FqName fqName
    ) {
        ( ( ComponentContext ) this.packageFragments.context )
                .components
                .getClass();

        PackageKey key = new PackageKey( fqName );
        ComputeFunction value =
                new ComputeFunction( 17,
                        this,
                        key,
                        false
                );

        return ( ( LazyPackageFragment ) this.cache.invoke( new CacheKey( fqName, value ) ) );
    }

    @Override
    public final Collection getSubpackages(
            FqName fqName,
            Function1 nameFilter
    ) {
        LazyPackageFragment packageFragment =
                this.getPackageFragment( fqName );

        List result = ( List ) packageFragment
                .membersProvider
                .invoke();

        return result == null ?
                EmptyLists.EMPTY :
                result;
    }

    @Override
    public final String toString() {
        return ( "LazyJavaPackageFragmentProvider of module " +
                ( ( ComponentContext ) this.packageFragments.context )
                        .module );
    }

}
