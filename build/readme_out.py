#!/usr/bin/env python3
"""Writes README.md's list of first-commit files out of the build from build/out-of-build.txt."""
import re
REASONS = [
    (r'^app/databinding/|DataBinderMapperImpl\.java$', 'data-binding classes of the screens; they come in with their layouts and the screens'),
    (r'^app/di/ServiceModule\.kt$', 'instantiates the repository interfaces (`single { LocaleRepository() }`); the same wiring is built in `AppModules.kt` (dataSourceModule)'),
    (r'^app/time/', 'copy of `kotlin.time` internals: subclasses the final value class `ValueTimeMark` and calls the internal `Duration` constructor'),
    (r'^app/viewmodel2/', "copy of Koin 2's `Koin.getViewModel` / `Scope.getViewModel`, which Koin 3.5.6 does not have"),
    (r'^cd/', "copy of Koin 2's `setIsViewModel` on `BeanDefinition.properties`, which Koin 3.5.6 does not have"),
    (r'^sb/', 'copy of `kotlin.internal.jdk7.JDK7PlatformImplementations`; its base class is internal to the stdlib'),
    (r'^util/random/', 'copy of `kotlin.random.jdk8.PlatformThreadLocalRandom`; its base class is internal to the stdlib'),
    (r'^range/IntRange\.kt$', "copy of `kotlin.ranges.IntRange`; `IntProgression`'s constructor is internal"),
    (r'^ui/util/AnimatorInterpolatorKt\.kt$', "copy of ExpandableLayout's `applyInterpolator`; waits for the ExpandableLayout stand-in that comes with the screens"),
    (r'.', 'screen (fragment, sheet, adapter, view holder, widget or activity); the screens come in with their bindings, layouts and `BaseFragment`'),
]
import subprocess
root = subprocess.run(['git', 'rev-list', '--max-parents=0', 'HEAD'], capture_output=True, text=True).stdout.split()[-1]
first = set(subprocess.run(['git', 'ls-tree', '-r', '--name-only', root, 'src/main/java/'], capture_output=True, text=True).stdout.split())
files = [l.strip() for l in open('build/out-of-build.txt') if l.strip() and not l.startswith('#')
         and 'src/main/java/' + l.strip() in first]
groups = {}
for f in files:
    for pattern, why in REASONS:
        if re.search(pattern, f):
            groups.setdefault(why, []).append(f)
            break
out = ['## First-commit files still out of the build', '',
       'Paths under `src/main/java/`; `build/out-of-build.txt` is the list the build reads (%d files).' % len(files), '']
for pattern, why in REASONS:
    if why in groups:
        out.append('**Why: %s** (%d)' % (why, len(groups[why])))
        out.append('')
        out.append(', '.join('`%s`' % f for f in groups[why]))
        out.append('')
text = open('README.md').read()
start = text.index('## First-commit files still out of the build')
open('README.md', 'w').write(text[:start] + '\n'.join(out))
