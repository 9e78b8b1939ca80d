package lanlaro.couplephotosuit;

import unnamed.BaseFileProvider;

/**
 * Adds no behavior of its own; everything comes from BaseFileProvider.
 */
public class GenericFileProvider extends BaseFileProvider
{
}
