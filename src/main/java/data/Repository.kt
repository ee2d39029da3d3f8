package data

/**
 * The repository that SearchViewModel exposes.
 */
interface Repository
